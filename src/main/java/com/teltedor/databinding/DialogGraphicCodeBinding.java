/*
 * Binds the dialog_graphic_code layout, a LinearLayout holding a close ImageView and two
 * FoolTextViews, btnConfirm and btnDis. inflate turns the layout into a view tree and defers to
 * bind. bind finds btn_close, btn_confirm and btn_dis in that order and builds the binding only if
 * all three are found.
 */
package com.teltedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.R;
import com.teltedor.common.widget.text.FoolTextView;

public final class DialogGraphicCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  /**
   * btnConfirm and btnDis share the FoolTextView type, so only their ids tell them apart in the
   * lookup.
   */
  @NonNull
  public final FoolTextView btnConfirm;

  @NonNull
  public final FoolTextView btnDis;

  private DialogGraphicCodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull FoolTextView btnConfirm, @NonNull FoolTextView btnDis) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.btnDis = btnDis;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGraphicCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGraphicCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_graphic_code, parent, false);
    // Needs a non-null parent when true; addView appends the root as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGraphicCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the error.
    int id;
    // If btn_confirm is missing, btn_dis is never searched and the error names btn_confirm.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      FoolTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_dis;
      FoolTextView btnDis = ViewBindings.findChildViewById(rootView, id);
      if (btnDis == null) {
        break missingId;
      }

      // All three views were found by this point; the root must be a LinearLayout for this cast to
      // succeed.
      return new DialogGraphicCodeBinding((LinearLayout) rootView, btnClose, btnConfirm, btnDis);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
