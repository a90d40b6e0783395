// Stand-in for the YouDian SDK (not served by any registry): what YDAccount tells the game.
package com.youdian.account;

public interface YDCallBack {
    void onInitResult(String result);

    void onLoginResult(String result);

    void onAuthenticationInfo(String info);

    void onPayResult(String result);

    void onLogout();

    void onSwitchAccount();
}
