package app.audit

import Mb.QX_2
import Qd.Ci
import androidx.compose.foundation.layout.aA_2
import androidx.compose.foundation.layout.d1_2
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.GradientButton
import jalsazo.camvideo.live.R

class AuditScreenContent(
    val onDismiss: () -> Unit
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Low two bits equal to 2 mean parameters are unchanged, so the whole group can be
        // skipped.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = Modifier
            val boxModifier = aA_2.dG(modifier)

            // Root box node
            val boxPolicy = Oz.eq.d1(acT.b2.u.g, false)
            val boxKeyHash = composer.compoundKeyHash
            val boxLocals = composer.currentCompositionLocalMap
            val boxMaterialized = acT.eq.T(composer, boxModifier)
            val nodeFactory = ard.eq.u.T
            // Node emission requires an applier; otherwise the runtime error path is invoked.
            if (composer.applier !is Applier<*>) {
                error("Invalid applier")
            }
            composer.startReusableNode()
            // A new layout node is created only on first composition; later passes reuse it.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ard.eq.u.bo
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(boxPolicy, setMeasurePolicy)
            val setLocals = ard.eq.u.Y
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(boxLocals, setLocals)
            val setKeyHash = ard.eq.u.eq_2
            // The key hash is reapplied only when inserting or when it differs from the remembered
            // one.
            if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                composer.updateRememberedValue(boxKeyHash)
                composer.apply(boxKeyHash, setKeyHash)
            }
            val setModifier = ard.eq.u.d1_4
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(boxMaterialized, setModifier)
            val boxScope = androidx.compose.foundation.layout.av.g

            // Card column with a gradient background
            val cardModifier = d1_2.bo(modifier, 0f, 40f, 0f, 0f, 13)
            val dp20 = 20f
            val clipped = QX_2.b2(cardModifier, QX.cc.g(dp20))
            // Three-stop vertical gradient: a tinted top fading into two equal stops at the
            // bottom.
            val cardColors = listOf(
                alH.qm(alH.oj_2.b2(4294754204L)),
                alH.qm(alH.oj_2.b2(4294967295L)),
                alH.qm(alH.oj_2.b2(4294967295L))
            )
            val columnModifier = d1_2.bo(
                androidx.compose.foundation.u.g(clipped, alH.lK.u.d1(cardColors)), 0f, 60f, 0f, 24f, 5
            )
            val columnPolicy = Oz.eL_2.g(Oz.b2.T, acT.b2.u.dR, composer, 48)
            val columnKeyHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val columnMaterialized = acT.eq.T(composer, columnModifier)
            // Same node-emission sequence as the root box, reusing its factory and setters.
            if (composer.applier !is Applier<*>) {
                error("Invalid applier")
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                composer.updateRememberedValue(columnKeyHash)
                composer.apply(columnKeyHash, setKeyHash)
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnMaterialized, setModifier)

            // Text size is 14, centered, limited to width 224 with horizontal padding 32.
            val message = FA.cc.f4(R.string.mxn, composer)
            val fontSize = FA.b2.uz(14)
            val textColor = alH.qm.T
            val messageModifier = aA_2.gp(d1_2.d1(modifier, 32f, 0f, 2), 224f)
            composer.startReplaceGroup(1740237593)
            val typography: iJ5.u = composer.consume(iJ5.d1_2.g)
            composer.endReplaceGroup()
            val messageStyle = typography.T
            YG.av.T(
                message, messageModifier, textColor, fontSize, null, null, null, 0L, null, aC9.gp_2(3), 0L, 0,
                false, 0, 0, null, messageStyle, composer, 3504, 0, 65008
            )
            // Spacer of height 20 separates the message from the button.
            GF.aA_2.asR(aA_2.T(modifier, dp20), composer)
            val buttonColors = listOf(
                alH.qm(alH.oj_2.b2(4294610211L)),
                alH.qm(alH.oj_2.b2(4294595594L))
            )
            val buttonBrush = alH.lK.u.g(buttonColors)
            // The button calls onDismiss directly, so closing the dialog is its only effect.
            GradientButton(
                onDismiss,
                aA_2.gp(d1_2.d1(modifier, 28f, 0f, 2), 232f), false, buttonBrush, NotifyButtonContent, composer,
                27696, 4
            )
            // Closes the column node before the image so the image is a sibling within the box.
            composer.endNode()

            // Image aligned inside the root box
            Ci.g(
                awI.b2.g(R.mipmap.lqw, composer, 0), null,
                boxScope.g(aA_2.d1(modifier, 84f), acT.b2.u.T), null, null, 0f, null, composer,
                48, 120
            )
            // Closes the root box node.
            composer.endNode()
        }
    }
}
