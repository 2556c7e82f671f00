/*
 * Tracks one page's print job: the page number, the page payload, the requested copy count and how
 * many copies are done. Every progress change goes through the synchronized setPrinted. It clamps
 * the count and updates remain, remaining and remainQuantity together, so all three always hold
 * the same value. The many alias methods all route to updateProgress, onPagePrinted, isFinished,
 * getPrintedCount, id or quantity.
 */
package com.melbebex.www.jcprintersdk;

/**
 * 一页打印任务：页号、页数据与份数，记录已打印份数。
 * 各打印任务以不同的名字读写同一进度，以下方法与字段均指向 id、quantity、printed。
 */
public class PagePrintTask {
    public final int id;
    public final Object pageData;
    public final int quantity;
    /** 份数 */
    public final int copies;
    public final int printTimes;
    /** 页数据（PageData 时） */
    public final PageData dataPicture;
    /** 剩余份数 */
    public int remain;
    public int remaining;
    public int remainQuantity;
    /** 标签高度（JSON 中的毫米值或位图高度） */
    public int height;
    /** 本页标签要写入的 RFID */
    public byte[] rfidData;
    /** 位图打印每份之间的等待系数（32 毫秒的倍数） */
    public int delayFactor = 1;
    private int printed;

    public PagePrintTask(int id, Object pageData, int quantity) {
        this.id = id;
        this.pageData = pageData;
        // A quantity below 1 is raised to 1, so a task always has at least one copy; e.g. quantity
        // 0 or -5 gives quantity = copies = printTimes = 1.
        this.quantity = copies = printTimes = Math.max(quantity, 1);
        // dataPicture is null when pageData is any other type, such as a Bitmap.
        this.dataPicture = pageData instanceof PageData ? (PageData) pageData : null;
        setPrinted(0);
    }

    private synchronized void setPrinted(int count) {
        // Clamps to the range 0..quantity; e.g. quantity 3 and count 5 give printed 3 and every
        // remaining field 0.
        printed = Math.max(0, Math.min(count, quantity));
        remain = remaining = remainQuantity = quantity - printed;
    }

    /** 打印机上报本页已打印 count 份 */
    public void updateProgress(int count) {
        // Progress never goes backward: a report below the current count is ignored, e.g. printed
        // 2 and a report of 1 keeps 2.
        setPrinted(Math.max(printed, count));
    }

    public void advance(int count) {
        updateProgress(count);
    }

    /** 打印完成一份 */
    public void onPagePrinted() {
        // Calls after the last copy leave printed at quantity, because setPrinted clamps it.
        setPrinted(printed + 1);
    }

    public void advance() {
        onPagePrinted();
    }

    public void markPrinted() {
        onPagePrinted();
    }

    public void markPagePrinted() {
        onPagePrinted();
    }

    public void markSent() {
        onPagePrinted();
    }

    public void incrementProgress() {
        onPagePrinted();
    }

    public synchronized boolean isFinished() {
        // Clamping keeps printed at or below quantity, so this is true exactly when the two are
        // equal.
        return printed >= quantity;
    }

    public boolean isFinish() {
        return isFinished();
    }

    public boolean isComplete() {
        return isFinished();
    }

    public boolean isDone() {
        return isFinished();
    }

    /** 页号 */
    public int getPageIndex() {
        return id;
    }

    public int getPageNumber() {
        return id;
    }

    public int getPageCount() {
        return id;
    }

    /** 已打印份数 */
    public synchronized int getPrintedCount() {
        return printed;
    }

    public int getCopyIndex() {
        return getPrintedCount();
    }

    public int getCopyNumber() {
        return getPrintedCount();
    }

    public int getQuantityIndex() {
        return getPrintedCount();
    }

    public int getCurrentIndex() {
        return getPrintedCount();
    }

    public int getCurrentPage() {
        return getPrintedCount();
    }

    public int getCurrentProgress() {
        return getPrintedCount();
    }

    public int getProgress() {
        return getPrintedCount();
    }

    /** 总份数 */
    public int getQuantity() {
        return quantity;
    }

    public int getTotalCount() {
        return quantity;
    }

    public int getTotalPages() {
        return quantity;
    }

    public int getTotalProgress() {
        return quantity;
    }

    @Override
    public String toString() {
        return "PagePrintTask{id=" + id + ", printed=" + getPrintedCount() + "/" + quantity + "}";
    }
}
