/*
 * Checks that the factory hands out the very instance from the provider registered for a class,
 * and throws IllegalArgumentException for a class with no provider.
 */
package io.braverel.safe.di

import androidx.lifecycle.ViewModel
import org.junit.Assert.assertSame
import org.junit.Test
import javax.inject.Provider

class ViewModelFactoryTest {

    class RegisteredViewModel : ViewModel()
    class OtherViewModel : ViewModel()

    @Test
    fun `hands out the view model registered for a class and fails for another`() {
        val registered = RegisteredViewModel()
        val factory = ViewModelFactory(mapOf(RegisteredViewModel::class.java to Provider<ViewModel> { registered }))

        assertSame(registered, factory.create(RegisteredViewModel::class.java))
        /**
         * create must throw. Reaching the next line fails the test, and the catch accepts only
         * IllegalArgumentException.
         */
        try {
            factory.create(OtherViewModel::class.java)
            throw AssertionError("an unregistered class was served")
        } catch (expected: IllegalArgumentException) {
        }
    }
}
