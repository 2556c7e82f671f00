/*
 * Fits BasePrintTask to a 384-dot, 8 dots-per-mm head. The base page builders and printPage call
 * these overrides for the width check, mm-to-dot scaling, cropping and the page-start command.
 */
package com.melbebex.www.jcprintersdk;

import com.melbebex.www.jcprintersdk.data.DataSend;
import com.melbebex.www.jcprintersdk.printer.JCPrinter;
import com.melbebex.www.jcprintersdk.util.BitmapFileUtils;

public class B21PrintTask extends BasePrintTask {

    @Override
    public int getPrintWidth() {
        return 384;
    }

    @Override
    public float getDotsPerMm() {
        return 8.0f;
    }

    @Override
    public void setTotalQuantityOfPrints(int totalQuantityOfPrints) {
    }

    /**
     * Millimetres cropped from the bottom. Model 2 gives 1 mm, which mm2Pix turns into 8 dots;
     * every other model crops nothing.
     */
    public double getScale(int model) {
        if (model == 2) {
            return 1d;
        }
        return 0;
    }

    @Override
    public int[] computeCropRect (int model, int rotation, double width, double height) {
        int cr = BitmapFileUtils.getTrimming(rotation, (int)width, (int)height,BitmapFileUtils.CUTTING_POSITION_RIGHT,getPrintWidth());
        return new int[]{0,0, mm2Pix(getScale(model)), cr};
    }

    @Override
    public void sendPageStart() {
        // Adds the 0x10 argument to the base page-start command; a failure sets state 4 and throws
        // 5637.
        int ret = DataSend.printPageStartInstructionSend(outputStream, inputStream, 0x10);
        if(ret == 0) {
            SdkLogger.logInfo("B21PrintTask", "sendPageStart", "页开始成功");
        } else {
            printState.set(4);
            throw new JCPrinter.PrinterException(5637);
        }
    }
}
