/*
 * Holds the header, data, footer and status-query blocks for one printer command language, built
 * through BlockBuilder. setInstructionType picks one of five command writers by InstructionType.
 * It creates each block as an inner instance of that writer, made from blockConfig, and stores
 * them in the builder's PrinterBlocks. blockConfig has to be set before setInstructionType,
 * because the writer's create call reads it at that moment. getBlocks refuses a builder that lacks
 * either setting.
 */
package com.melbebex.www.jcprintersdk;

import com.snbc.sdk.barcode.enumeration.InstructionType;

public class PrinterBlocks {
    /**
     * Each block stays null until BlockBuilder.setInstructionType stores it.
     */
    public HeaderBlock headerBlock = null;
    public DataBlock dataBlock = null;
    public FooterBlock footerBlock = null;
    public PrintMethodQuery statusBlock = null;

    public PrinterBlocks() {
        super();
    }

    public void setHeaderBlock(HeaderBlock headerBlock) {
        this.headerBlock = headerBlock;
    }

    public DataBlock getDataBlock() {
        return dataBlock;
    }

    public FooterBlock getFooterBlock() {
        return footerBlock;
    }

    public PrintMethodQuery getStatusBlock() {
        return statusBlock;
    }

    public void setDataBlock(DataBlock dataBlock) {
        this.dataBlock = dataBlock;
    }

    public void setFooterBlock(FooterBlock footerBlock) {
        this.footerBlock = footerBlock;
    }

    public void setStatusBlock(PrintMethodQuery statusBlock) {
        this.statusBlock = statusBlock;
    }

    public HeaderBlock getHeaderBlock() {
        return headerBlock;
    }

    @Override
    public void finalize() {
    }

    public void addBlockObserver(BlockObserver observer) {
    }

    public void addBlockErrorListener(BlockErrorListener listener) {
    }

    public static class BlockBuilder {
        public BlockConfig blockConfig;
        public InstructionType instructionType = null;
        /**
         * A builder owns a single PrinterBlocks, so calling setInstructionType again replaces the
         * blocks in that same object.
         */
        public PrinterBlocks blocks = new PrinterBlocks();

        public BlockBuilder() {
            super();
        }

        /**
         * A missing config or instruction type throws IllegalArgumentException with no message, so
         * callers cannot get half-built blocks through this method.
         */
        public PrinterBlocks getBlocks() {
            if (null == this.blockConfig){
                throw new IllegalArgumentException();
            }
            if (null == this.instructionType) {
                throw new IllegalArgumentException();
            } else {
                return blocks;
            }
        }

        /**
         * Set this before setInstructionType; changing it afterwards does not rebuild blocks that
         * already exist.
         */
        public void setBlockConfig(BlockConfig blockConfig) {
            this.blockConfig = blockConfig;
        }

        public void setInstructionType(InstructionType instructionType) {
            // The type is stored before the switch, and switching on a null enum throws
            // NullPointerException.
            this.instructionType = instructionType;
            HeaderBlock headBlock = null;
            DataBlock dataBlock = null;
            FooterBlock footerBlock = null;
            BlockObserver blockObserver = null;
            BlockErrorListener blockErrorListener = null;
            PrintMethodQuery statusBlock = null;

            // A value with no case here leaves all six locals null, and those nulls then overwrite
            // any earlier blocks.
            switch (instructionType) {
                case BPLA: {
                    // Creating each block with bpla.new ties it to this one writer, so all six
                    // share the writer built from blockConfig.
                    BplaCommand bpla = BplaCommand.create(blockConfig);
                    headBlock = bpla.new PaperSetting();
                    dataBlock = bpla.new PrintControl();
                    footerBlock = bpla.new PrintFooter();
                    blockObserver = bpla.new PrintObserver();
                    blockErrorListener = bpla.new PrintErrorListener();
                    statusBlock = bpla.new StatusQuery();
                    break;
                }
                case BPLC: {
                    BplcCommandWriter bplc = BplcCommandWriter.create(blockConfig);
                    headBlock = bplc.new PrinterSettings();
                    dataBlock = bplc.new PrintControl();
                    footerBlock = bplc.new PrintFooter();
                    blockObserver = bplc.new PrintObserver();
                    blockErrorListener = bplc.new PrintErrorListener();
                    statusBlock = bplc.new StatusQuery();
                    break;
                }
                case BPLE: {
                    BpleCommandWriter bple = BpleCommandWriter.create(blockConfig);
                    headBlock = bple.new PrinterSettings();
                    dataBlock = bple.new PrintControl();
                    footerBlock = bple.new PrintFooter();
                    blockObserver = bple.new PrintObserver();
                    blockErrorListener = bple.new PrintErrorListener();
                    statusBlock = bple.new StatusQuery();
                    break;
                }
                case BPLT: {
                    BplTPrinter bplt = BplTPrinter.create(blockConfig);
                    headBlock = bplt.new ZplSettings();
                    dataBlock = bplt.new PrintControl();
                    footerBlock = bplt.new PrintFooter();
                    blockObserver = bplt.new PrintObserver();
                    blockErrorListener = bplt.new PrintErrorListener();
                    statusBlock = bplt.new StatusQuery();
                    break;
                }
                case BPLZ: {
                    ZplPrinter bplz = ZplPrinter.create(blockConfig);
                    headBlock = bplz.new BplSettings();
                    dataBlock = bplz.new PrintControl();
                    footerBlock = bplz.new PrintFooter();
                    blockObserver = bplz.new PrintObserver();
                    blockErrorListener = bplz.new PrintErrorListener();
                    statusBlock = bplz.new StatusQuery();
                    break;
                }
            }
            // Storing happens after the switch so that every case shares one assignment path.
            blocks.setHeaderBlock(headBlock);
            blocks.setDataBlock(dataBlock);
            blocks.setFooterBlock(footerBlock);
            blocks.addBlockObserver(blockObserver);
            blocks.addBlockErrorListener(blockErrorListener);
            blocks.setStatusBlock(statusBlock);
        }
    }
}
