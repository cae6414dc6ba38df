/*
 * A subclass of SceneCompatActivity that adds no behavior of its own.
 */
package com.dalnenia.nunchee.fx.cinematics

class RootSceneCompatActivity : SceneCompatActivity() {
}
