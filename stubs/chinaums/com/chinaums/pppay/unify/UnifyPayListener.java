// Stand-in for Chinaums unified pay (com.chinaums.pppay.unify.UnifyPayListener, not served): where
// the outcome of a payment request is told. Own code.
package com.chinaums.pppay.unify;

public interface UnifyPayListener {
    void onResult(String resultCode, String resultInfo);
}
