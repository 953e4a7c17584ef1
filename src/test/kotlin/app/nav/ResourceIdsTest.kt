package app.nav

import com.tortetix.tagthai.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Modifier

/** Code uses view ids as numbers (ResourceIds.x and literals): every name keeps its number in R and at run time. */
@RunWith(RobolectricTestRunner::class)
class ResourceIdsTest {
    @After fun tearDown() = stopKoin()

    @Test fun everyPinnedIdKeepsItsNumber() {
        val resources = RuntimeEnvironment.getApplication().resources
        val pinned = ResourceIds::class.java.declaredFields.filter { Modifier.isStatic(it.modifiers) }
        assertEquals(1117, pinned.size)
        for (field in pinned) {
            val number = field.getInt(null)
            assertEquals(field.name, number, R.id::class.java.getField(field.name).getInt(null))
            assertEquals(field.name, "com.tortetix.tagthai:id/" + field.name, resources.getResourceName(number))
        }
    }
}
