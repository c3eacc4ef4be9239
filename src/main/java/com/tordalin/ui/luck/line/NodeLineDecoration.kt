/*
 * Draws a connection diagram over a RecyclerView's items. On each pass, onDrawOver first finds
 * every node's view by tag and writes that view's center into the node and its id into
 * visibleNodeIds. It then draws outlined circles with text for the visible nodes named in the
 * result's list. Last, it joins consecutive list entries with lines and adds an optional title.
 * The drawing steps read only what the update wrote in the same pass, so the update must run
 * first. Color, dash style and title all come from the one LuckResultHe, so circles, lines and the
 * title share one color.
 */
package com.tordalin.ui.luck.line

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.tordalin.ui.luck.LuckResultHe
import com.tordalin.utils.getDp

import kotlin.math.atan2
import kotlin.math.hypot

class NodeLineDecoration(
    private val nodes: List<Node>,
    private val lines: LuckResultHe
) : RecyclerView.ItemDecoration() {

    /**
     * This value is in raw pixels; the sizes below are converted with getDp.
     */
    private val lineWidthPx = 3f
    private val circleRadius = 14f.getDp()
    private val circleTextSize = 14f.getDp()
    private val labelTextSize = 13f.getDp() // 合与冲标注文字大小
    private val labelMarginLine = 20f.getDp()
    /**
     * Dashes are 10 px drawn, then 5 px blank, starting at phase 0.
     */
    private val dashEffect = DashPathEffect(floatArrayOf(10f, 5f), 0f)
    /**
     * These are the ids whose views were found in the current pass. Nodes outside this set keep
     * stale positions and are skipped by every draw step.
     */
    private val visibleNodeIds = mutableSetOf<String?>()

    // 创建基础画笔
    private fun createPaint(color: Int): Paint {
        // Stroke style makes circles draw as outlines; the same paint setup is used for the lines.
        return Paint().apply {
            this.color = color
            strokeWidth = lineWidthPx
            isAntiAlias = true
            style = Paint.Style.STROKE
        }
    }

    // 创建地支文字画笔
    private fun createCircleTextPaint(color: Int): Paint {
        // Centered alignment makes the x passed to drawText the horizontal center of the text.
        return Paint().apply {
            this.color = color
            textSize = circleTextSize
            textAlign = Paint.Align.CENTER
            isAntiAlias = true
        }
    }

    // 创建合与冲标注文字画笔
    private fun createLabelPaint(color: Int): Paint {
        return Paint().apply {
            this.color = color
            textSize = labelTextSize
            textAlign = Paint.Align.CENTER
            isAntiAlias = true
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)

        // Positions must be refreshed before drawing because items move on scroll and layout. A
        // node with no matching view is not drawn.
        updateNodePositions(parent)
        // 计算连接线涉及到的所有节点，以便绘制只画这些
        drawConnectedNodes(c)
        drawLines(c)
    }

    // 绘制连接线涉及的节点
    private fun drawConnectedNodes(c: Canvas) {
        // Collapsing the names into a set means a node listed more than once still gets only one
        // circle.
        val connectedNodeIds = lines.list.map { it.name }.toSet()

        val connectedNodes = nodes.filter { node -> connectedNodeIds.contains(node.id) && visibleNodeIds.contains(node.id) }
        connectedNodes.forEach { node ->
            val cx = node.position.x
            val cy = node.position.y

            // Color.parseColor throws IllegalArgumentException if the color string can't be
            // parsed.
            val lineColor = Color.parseColor(lines.color)
            //绘制圆
            val circlePaint = createPaint(lineColor)
            c.drawCircle(cx, cy, circleRadius, circlePaint)

            //绘制字
            //创建画笔：参数为颜色
            val textPaint = createCircleTextPaint(lineColor)
            val fontMetrics = textPaint.fontMetrics
            // This sets the baseline so the text box is centered vertically on cy. For example,
            // with top = -20 and bottom = 5, the baseline is cy + 7.5 and the box spans cy - 12.5
            // to cy + 12.5.
            val textY = cy + ((fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom)
            c.drawText(node.text, cx, textY, textPaint)

        }
    }

    // 绘制所有连接线及标题
    private fun drawLines(c: Canvas) {
        val lines = this.lines.list
        val size = lines.size
        // With fewer than two entries, neither lines nor a title are drawn, though
        // drawConnectedNodes may still draw a circle.
        if (size < 2) return

        // 线和标题颜色
        val lineColor = Color.parseColor(this.lines.color)
        val linePaint = createPaint(lineColor)
        val isDottedLine = this.lines.isDottedLine
        linePaint.pathEffect = if (isDottedLine) dashEffect else null
        // 合与冲标注文字画笔
        val labelPaint = createLabelPaint(lineColor)
        //标题
        val title = this.lines.title

        // 单独绘制所有连接线
        for (i in 0 until lines.size - 1) {
            // Pairing entry i with entry i + 1 gives n - 1 segments in list order. An entry with
            // no visible node drops only the segments that touch it.
            val line1 = lines[i]
            val line2 = lines[i + 1]
            val node1Center = getNodeCenter(line1.name) ?: continue
            val node2Center = getNodeCenter(line2.name) ?: continue

            // 连接线
            val (start, end) = calculateTangentPoints(node1Center, node2Center, circleRadius)
            c.drawLine(start.x, start.y, end.x, end.y, linePaint)
        }

        //标题绘制
        if (title.isNotEmpty()) {
            // With an even count the title follows the middle segment; for 4 entries that is
            // entries 1 to 2. With an odd count, for example 3 entries, it sits upright above
            // entry 1.
            if (size % 2 == 0) {
                // 偶数：找到中间两个点
                val centerLine1 = lines[size / 2 - 1]
                val centerLine2 = lines[size / 2]
                val centerNode1 = getNodeCenter(centerLine1.name) ?: return
                val centerNode2 = getNodeCenter(centerLine2.name) ?: return
                val (start, end) = calculateTangentPoints(centerNode1, centerNode2, circleRadius)
                drawRotatedLabel(c, title, start, end, labelPaint)
            } else {
                // 奇数：找到正中间的点
                val centerLine = lines[size / 2]
                val centerNode = getNodeCenter(centerLine.name) ?: return
                val textBounds = Rect()
                labelPaint.getTextBounds(title, 0, title.length, textBounds)
                // Adding half the text height to a point 25dp above the node roughly centers the
                // text box on that point, since y is the baseline.
                val labelY = centerNode.y - 25f.getDp() + textBounds.height() / 2f
                c.drawText(title, centerNode.x, labelY, labelPaint)
            }
        }

    }

    /**
     * 绘制旋转后的标注（跟随线的角度）
     * @param c 画布
     * @param label 标注文字
     * @param start 线的起点
     * @param end 线的终点
     * @param labelPaint 画笔
     */
    private fun drawRotatedLabel(c: Canvas, label: String, start: PointF, end: PointF, labelPaint: Paint) {
        // 计算标注中心点（线段的中点）
        val centerX = (start.x + end.x) / 2
        // The angle is flipped by 180 degrees outside ±90 so the text never reads upside down. For
        // example, 150° becomes 330°, which is the same rotation as -30°. The labelMarginLine
        // offset is then applied in the rotated frame, perpendicular to the line.
        val centerY = (start.y + end.y) / 2

        // 计算线的角度
        val angle = atan2((end.y - start.y).toDouble(), (end.x - start.x).toDouble()) * 180 / Math.PI

        // 确保文字不会倾斜成倒立状态（保持可读）
        val actualAngle = if (angle > 90 || angle < -90) angle + 180 else angle

        // 保存画布状态
        val saveCount = c.save()

        // 绕标注中心点旋转
        c.rotate(actualAngle.toFloat(), centerX, centerY)

        // finally restores the canvas rotation even if drawText throws, so later drawing is not
        // rotated.
        try {
            // 绘制文字（在旋转后的坐标系中，垂直偏移）
            c.drawText(label, centerX, centerY - labelMarginLine, labelPaint)
        } finally {
            // 恢复画布状态
            c.restoreToCount(saveCount)
        }
    }

    // 计算切线点，避免线与圆重叠
    private fun calculateTangentPoints(
        center1: PointF,
        center2: PointF,
        radius: Float
    ): Pair<PointF, PointF> {
        // Each end moves radius units along the center-to-center direction so the segment meets
        // the circle edges. For example, centers (0,0) and (100,0) with radius 14 give (14,0) and
        // (86,0).
        val dx = center2.x - center1.x
        val dy = center2.y - center1.y
        val distance = hypot(dx.toDouble(), dy.toDouble()).toFloat()

        val start = PointF(
            center1.x + dx / distance * radius,
            center1.y + dy / distance * radius
        )
        val end = PointF(
            center2.x - dx / distance * radius,
            center2.y - dy / distance * radius
        )

        return Pair(start, end)
    }

    // 更新节点位置
    private fun updateNodePositions(parent: RecyclerView) {
        // Cleared first, so a view that scrolled away in this pass no longer counts as visible.
        visibleNodeIds.clear()
        nodes.forEach { node ->
            val view = parent.findViewWithTag<View>(node.id) ?: return@forEach
            visibleNodeIds.add(node.id)
            val left = view.left.toFloat()
            val top = view.top.toFloat()
            node.position = PointF(
                left + view.width / 2f,
                top + view.height / 2f
            )
        }
    }

    // 获取节点中心坐标
    private fun getNodeCenter(nodeId: String): PointF? {
        // Returns null for an unknown id or a node not found this pass; callers then skip with
        // continue or return. With duplicate ids, the first match wins.
        return nodes.find { it.id == nodeId && visibleNodeIds.contains(it.id) }?.position
    }
}
