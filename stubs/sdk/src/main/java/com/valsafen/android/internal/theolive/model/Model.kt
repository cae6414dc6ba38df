// Stand-in for the player SDK renamed com.valsafen.android (vendor repository, not served): only the members the in-tree SDK files call.
package com.valsafen.android.internal.theolive.model

enum class PublicationMode { NORMAL, LOCKED }

class WeightedSource(val src: String, val weight: Double)

class Publication(val mode: PublicationMode?, val deleted: Boolean?, val sources: List<WeightedSource>?)

class PublicationLockedException : Exception("Publication is locked")

class PublicationDeletedException : Exception("Publication is deleted")

class PublicationRequestException : Exception("Publication request failed")
