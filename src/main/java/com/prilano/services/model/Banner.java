/*
 * Gson model of one banner; Gson sets the private image field directly.
 */
package com.prilano.services.model;

public class Banner {
    private String image;

    public String getImage() {
        return image;
    }
}
