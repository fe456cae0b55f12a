/*
 * Holds one page of a stock query result: page counters, a summary object with two totals, and a
 * list of products, each with its SKU rows by colour and size. Values are read through getters;
 * the only setters are for the two row flags checked and mulActive, which a screen can change on a
 * parsed RecordsBean. Totals, stock and counts are kept as strings, so any arithmetic needs the
 * caller to parse them.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Server data, read through the getters; the JSON keys are the field names.
 */
public class StockNoPdEntity implements Serializable {

    private int currentPage;
    private int pageSize;
    private int totalPages;
    private int totalRecords;
    private ObjBean obj;
    /**
     * No initializer, so records stays null until it is filled; callers that iterate it should
     * expect null as well as an empty list.
     */
    private List<RecordsBean> records;

    public int getCurrentPage() {
        return currentPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public int getTotalRecords() {
        return totalRecords;
    }

    public ObjBean getObj() {
        return obj;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class ObjBean implements Serializable {
        /**
         * Both totals are strings rather than numbers, and a value that does not parse is not
         * rejected here.
         */
        private String totalCount;
        private String totalNumber;

        public String getTotalCount() {
            return totalCount;
        }

        public String getTotalNumber() {
            return totalNumber;
        }
    }

    public static class RecordsBean implements Serializable {
        private String productId;
        private String productCode;
        private String productName;
        private String img;
        /**
         * Held next to img, with no link kept between the two in this class.
         */
        private List<String> imgList;
        private String stock;
        private List<SkuVOSBean> skuVOS;
        /**
         * Starts false, and setChecked is one of only two setters, so this flag and mulActive are
         * the row state a screen may change.
         */
        private boolean checked;
        private boolean mulActive;

        public String getProductId() {
            return productId;
        }

        public String getProductCode() {
            return productCode;
        }

        public String getProductName() {
            return productName;
        }

        public String getImg() {
            return img;
        }

        public List<String> getImgList() {
            return imgList;
        }

        public String getStock() {
            return stock;
        }

        public List<SkuVOSBean> getSkuVOS() {
            return skuVOS;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public boolean isMulActive() {
            return mulActive;
        }

        public void setMulActive(boolean mulActive) {
            this.mulActive = mulActive;
        }

        public static class SkuVOSBean implements Serializable {
            private String skuId;
            private String colourId;
            private String colourName;
            private String sizeId;
            private String sizeName;
            private String stock;
            /**
             * Held beside stock and count as separate strings; this class neither computes nor
             * checks any relation among the three.
             */
            private String beforeStock;
            private String count;

            public String getSkuId() {
                return skuId;
            }

            public String getColourId() {
                return colourId;
            }

            public String getColourName() {
                return colourName;
            }

            public String getSizeId() {
                return sizeId;
            }

            public String getSizeName() {
                return sizeName;
            }

            public String getStock() {
                return stock;
            }

            public String getBeforeStock() {
                return beforeStock;
            }

            public String getCount() {
                return count;
            }
        }
    }
}
