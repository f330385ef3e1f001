package com.example.mylibrary.entity;

/**
 * Posted on EventBus when the login state changes ("loginOut" on logout).
 */
public class loginMessageEvent {

    public final String message;

    public loginMessageEvent(String message) {
        this.message = message;
    }
}
