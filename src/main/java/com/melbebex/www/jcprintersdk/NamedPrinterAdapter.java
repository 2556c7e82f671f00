/*
 * Chooses the print task from the softwareVersion string, which must be set before createPrintTask
 * runs. A parsed version of at least 0 and below 2 gets PrintTask2; anything else gets the
 * standard task.
 */
package com.melbebex.www.jcprintersdk;

import com.melbebex.www.jcprintersdk.printerInterface.PrintTask;

/**
 * 按固件版本选择打印任务的机型（775 及 4096 系列）：软件版本低于 2 的固件只支持 96 点打印头的任务
 */
public class NamedPrinterAdapter extends StandardPrinterAdapter {
    public String softwareVersion = "-1";

    public NamedPrinterAdapter(int protocolVersion) {
        super(protocolVersion);
    }

    public void setSoftwareVersion(String softwareVersion) {
        this.softwareVersion = softwareVersion;
    }

    @Override
    public PrintTask createPrintTask() {
        double version;
        try {
            // For example, "1.5" gives PrintTask2, while "2.0", the default "-1", null or
            // unparsable text all fall through to super.createPrintTask.
            version = Double.parseDouble(softwareVersion);
        } catch (NumberFormatException | NullPointerException e) {
            version = -1;
        }
        return version >= 0 && version < 2 ? PrintTask2.getInstance() : super.createPrintTask();
    }
}
