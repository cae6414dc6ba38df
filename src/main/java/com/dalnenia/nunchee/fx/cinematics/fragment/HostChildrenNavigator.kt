package com.dalnenia.nunchee.fx.cinematics.fragment

/**
 * Marks a scene fragment that navigates between its own child fragments. The host makes it the
 * primary navigation fragment, so Back pops its children first.
 */
interface HostChildrenNavigator
