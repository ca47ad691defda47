// Stand-in for the Unity engine's player activity; the engine is not rebuilt here.
package com.unity3d.player;

/**
 * Empty: unlike Unity's class, onCreate adds no player view.
 */
public class UnityPlayerActivity extends android.app.Activity {
}
