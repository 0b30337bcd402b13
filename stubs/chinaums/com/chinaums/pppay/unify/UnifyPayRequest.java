// Stand-in for Chinaums unified pay (com.chinaums.pppay.unify.UnifyPayRequest, not served): the
// request the app fills in. Own code, written from the app's calls.
package com.chinaums.pppay.unify;

public class UnifyPayRequest {
    /** "01" WeChat, "04" Alipay mini program, ... */
    public String payChannel;
    /** The payment parameters the server gave, as JSON. */
    public String payData;
}
