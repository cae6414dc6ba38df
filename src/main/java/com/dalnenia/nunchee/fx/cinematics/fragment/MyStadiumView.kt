package com.dalnenia.nunchee.fx.cinematics.fragment

/**
 * Interface for implement the places for each actor in a scene.
 * Every element intended to behave as an independent feature should implement this interface.
 *
 */
interface MyStadiumView
