// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, not served): what a MagicIndicator
// shows and forwards the page changes to. Own code, written from the app's calls.
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {
    void onAttachToMagicIndicator();

    void onDetachFromMagicIndicator();

    void notifyDataSetChanged();

    /** position = the page at the left, positionOffset = 0..1 of the way to the next one. */
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
