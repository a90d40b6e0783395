// Stand-in for the YouDian SDK (not served by any registry): what an ad tells its caller.
package com.youdian.ad.service.interfaces;

public interface YdAdListener {
    void onAdSuccess();

    void onAdFailed(int code, String reason);

    void onAdClosed();
}
