// Stand-in for the YouDian SDK (not served by any registry): the answer to YDAccount.gameSwitch.
package com.youdian.account;

public interface OnResultListener {
    void onResult(int code, String msg);
}
