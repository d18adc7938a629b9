package com.arialyy.aria.core.scheduler;

import com.arialyy.aria.core.task.ITask;

/**
 * Stand-in for the NormalTaskListener of older Aria (not served): Aria 3.8.16 calls the same
 * methods on its AptNormalTaskListener.
 */
public class NormalTaskListener<TASK extends ITask> extends AptNormalTaskListener<TASK> {
}
