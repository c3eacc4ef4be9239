/*
 * A named list type for report items; every override just forwards to ArrayList, so it behaves
 * exactly like a plain ArrayList.
 */
package com.tordalin.entity

class PerfectReportData : ArrayList<PerfectReportDataItem>() {

    public override val size get() = super.size

    override fun contains(element: PerfectReportDataItem): Boolean = super.contains(element)

    override fun indexOf(element: PerfectReportDataItem): Int = super.indexOf(element)

    override fun lastIndexOf(element: PerfectReportDataItem): Int = super.lastIndexOf(element)

    override fun remove(element: PerfectReportDataItem): Boolean {
        return super.remove(element)
    }

    /**
     * Throws IndexOutOfBoundsException for any index outside 0 until size.
     */
    override fun removeAt(index: Int): PerfectReportDataItem = super.removeAt(index)
}
