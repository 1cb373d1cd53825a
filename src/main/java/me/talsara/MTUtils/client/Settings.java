package me.talsara.MTUtils.client;

public class Settings
{
}
