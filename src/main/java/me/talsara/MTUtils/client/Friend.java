package me.talsara.MTUtils.client;

/**
 * A friend, the element of {@code FriendManager.friendsList}.
 */
public class Friend {
}
