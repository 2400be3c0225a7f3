package flows

/** What a shared flow's upstream is told: kotlinx's SharingCommand. */
typealias ShareCommand = kotlinx.coroutines.flow.SharingCommand
