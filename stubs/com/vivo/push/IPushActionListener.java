// Stand-in for vivo Push (vivo push SDK, not served by the registry): the device answers "not supported".
package com.vivo.push;

public interface IPushActionListener {
    /** 0 when done, an error state otherwise. */
    void onStateChanged(int state);
}
