package com.dalnenia.nunchee.fx.core

/**
 * Outcome of an operation; [Failure] is the failed case.
 */
abstract class Result<out T>
