package com.bumptech.glide;

/** A small replacement for Glide's request manager: load starts a request for a URL or a drawable id. */
public class RequestManager {
    RequestManager() {
    }

    public RequestBuilder load(String url) {
        return new RequestBuilder(url);
    }

    public RequestBuilder load(Integer resourceId) {
        return new RequestBuilder(resourceId);
    }
}
