package co.garrebex.base

import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runners.MethodSorters
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class EstimatesStartTest : Launch() {
    // Estimates tab, new estimate numbered EST-7, created: its detail opens.
    private fun View.newEstimate() {
        click("Estimates")
        waitFor("New estimate")
        click("New estimate")
        waitFor("Create estimate")
        type("", "EST-7")
        click("Create estimate")
        waitFor("Estimates #EST-7")
    }

    // Taps a button of the open dialog: its window holds a DialogLayout over the Compose root.
    private fun clickInDialog(text: String) {
        fun View.root(): RootForTest? = this as? RootForTest ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).root() } }
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        val g = WindowManagerGlobal.getInstance()
        val nodes = g.viewRootNames.map { g.getRootView(it) }.filter { it !== activity.window.decorView }.mapNotNull { it.root() }
            .flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
        fun SemanticsNode.has(): Boolean = text in config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } || children.any { it.has() }
        nodes.last { it.config.getOrNull(SemanticsActions.OnClick) != null && it.has() }.config[SemanticsActions.OnClick].action!!()
        settle()
    }

    @Test fun createAnEstimateAndFindItInTheList() {
        val root = home()
        root.newEstimate()
        root.snap("estimates_detail")
        root.click("<")
        root.waitFor("EST-7")
        root.snap("estimates_list")
    }

    @Test fun searchFindsTheEstimateByItsNumber() {
        val root = home()
        root.newEstimate()
        root.click("<")
        root.click("Search")
        root.type("Search", "EST")
        root.waitFor("EST-7")
        root.snap("estimates_search")
    }

    @Test fun editRenumbersTheEstimate() {
        val root = home()
        root.newEstimate()
        root.click("Edit estimate")
        root.waitFor("Add item")
        root.type("EST-7", "EST-8")
        root.click("Save")
        root.waitFor("Estimates #EST-8")
        root.snap("estimates_edit")
    }

    @Test fun deleteFromTheDetailEmptiesTheList() {
        val root = home()
        root.newEstimate()
        root.click("Delete")
        clickInDialog("Delete")
        root.waitFor("New estimate")
        org.junit.Assert.assertFalse(root.texts().any { "EST-7" in it })
        root.snap("estimates_delete")
    }
}
