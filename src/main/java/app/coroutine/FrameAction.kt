package app.coroutine

import app.layout2.ContentOwner

/** What a scroll animation does after each frame. */
typealias FrameAction = () -> Unit

/** Resumes the requests now in view, then sets the retrier's delta to what is left to scroll. */
@Suppress("UNUSED_PARAMETER")
fun FrameAction(id: Int, owner: ContentOwner): FrameAction = {
    owner.requests.resumeWhile { it == null || owner.distance(it, owner.viewportSize) == 0f }
    owner.retrier.delta = ContentOwner.computeDelta(owner)
}
