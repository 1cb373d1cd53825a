package me.talsara.MTUtils.client;

/**
 * An enemy, the element of {@code EnemyManager.enemyList}.
 */
public class Enemy {
}
