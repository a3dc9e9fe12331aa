/*
 * Marks the Executor that BaseInteractor runs subscription work on.
 */
package com.elravio.app.domain.executors

import java.util.concurrent.Executor

interface ThreadExecutor : Executor
