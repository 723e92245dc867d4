// Replacement for the basic library's request callback, which no registry serves.
package jh.app.android.basiclibrary.network;

import jh.app.android.basiclibrary.entity.BasicResponseBody;

public interface ReqCallBack<T> {
    void onReqSuccess(T result);

    void onReqFailed(BasicResponseBody errorResponse);
}
