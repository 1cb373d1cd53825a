// Stand-in for authlib's GameProfile (the sign-in service's library, not rebuilt): only the type the code names.
package com.mojang.authlib;

/** A player's profile. */
public class GameProfile {
}
