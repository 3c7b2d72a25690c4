// Stand-in for Honor Push (com.hihonor.mcs:push, not served by the registry): no Honor push service here.
package com.hihonor.push.sdk.tasks;

public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}
