package app.eventloop

/**
 * A task an [EventLoop] queues for unconfined dispatch; [run] does its work. T is the type of the
 * result the task delivers.
 */
abstract class DispatchedTask<T> : Runnable
