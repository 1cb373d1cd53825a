package me.talsara.MTUtils.module.modules;

public class AntiKnockback {
}
