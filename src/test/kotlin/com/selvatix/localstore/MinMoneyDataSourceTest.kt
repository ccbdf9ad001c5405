/*
 * Checks that MinMoneyDataSource stores a value that its minMoney flow reads back, and that
 * setting null removes it so the flow reads null.
 */
package com.selvatix.localstore

import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MinMoneyDataSourceTest {
    @Test
    fun savedValueIsReadBackAndNullRemovesIt() = runBlocking {
        val source = MinMoneyDataSource(RuntimeEnvironment.getApplication())
        source.setMinMoney(50000)
        // first() reads the flow's current value just after the write, 50000 here.
        assertEquals(50000, source.minMoney.first())
        source.setMinMoney(null)
        assertNull(source.minMoney.first())
    }
}
