/*
 * Pairs a main dispatcher with a background one, each of which can be replaced through the
 * constructor.
 */
package io.braverel.safe.ui.base

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class AppDispatchers(
    val main: CoroutineDispatcher = Dispatchers.Main,
    val background: CoroutineDispatcher = Dispatchers.IO
)
