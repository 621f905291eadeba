/*
 * Stand-in for MoEngage's PayloadBuilder: builds the attributes of a tracked event.
 */
package com.moe.pushlibrary;

import org.json.JSONObject;

public class PayloadBuilder {
    private final JSONObject payload = new JSONObject();

    public JSONObject build() {
        return payload;
    }
}
