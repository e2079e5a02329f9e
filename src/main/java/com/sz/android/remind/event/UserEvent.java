package com.sz.android.remind.event;

/**
 * Posted after the user info is saved, so screens read the new user.
 */
public class UserEvent {
}
