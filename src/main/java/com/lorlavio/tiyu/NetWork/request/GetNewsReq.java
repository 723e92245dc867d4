/*
 * Holds the news type that Account URL-encodes into the type query parameter.
 */
package com.lorlavio.tiyu.NetWork.request;

public class GetNewsReq {
    private final String type;

    public GetNewsReq(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
