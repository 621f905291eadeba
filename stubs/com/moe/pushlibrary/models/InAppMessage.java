/*
 * Stand-in for MoEngage's in-app message model: no in-app message is ever delivered here.
 */
package com.moe.pushlibrary.models;

public class InAppMessage {
}
