package me.talsara.MTUtils.module;

public enum Category {
    UTIL, GUI, RENDER, MOVEMENT
}
