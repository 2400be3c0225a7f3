package app.flow

/** A command to a shared flow's upstream: kotlinx's SharingCommand. */
typealias Command = kotlinx.coroutines.flow.SharingCommand
