package com.prilano.services.model;

import java.util.ArrayList;

/** The library server's list reply: {"result": bool, "output": [...]}. */
public class ListReply<T> {
    private boolean result;
    private ArrayList<T> output;

    public boolean isResult() {
        return result;
    }

    public ArrayList<T> getOutput() {
        return output;
    }
}
