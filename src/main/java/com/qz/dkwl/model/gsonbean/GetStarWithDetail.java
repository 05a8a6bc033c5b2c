/*
 * Holds evaluation options as a status code, a message and a list of lists of Evaluate entries, so
 * options arrive in groups indexed first by group and then by position. Each Evaluate carries an
 * id, an int level, detail text and two boolean flags.
 */
package com.qz.dkwl.model.gsonbean;

import java.util.List;

//获取评价星以及评价内容

public class GetStarWithDetail {

    String message;
    int statusCode;
    /**
     * data.get(i).get(j) is the j-th option of group i; no grouping rule is set here, and either
     * list level may be null or empty.
     */
    List<List<Evaluate>> data;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public List<List<Evaluate>> getData() {
        return data;
    }

    public void setData(List<List<Evaluate>> data) {
        this.data = data;
    }

    public class Evaluate {

        int evalId;
        int evalLevel;
        String evalDetail;
        /**
         * Read through isEvalDetele, which keeps this exact spelling; it reads false when unset.
         */
        boolean evalDetele;
        /**
         * Defaults to false until set, whether by the payload or by setSelected, so selection
         * state can be changed on these objects after they are built.
         */
        boolean selected;

        public String getEvalDetail() {
            return evalDetail;
        }

        public void setEvalDetail(String evalDetail) {
            this.evalDetail = evalDetail;
        }

        public boolean isEvalDetele() {
            return evalDetele;
        }

        public void setEvalDetele(boolean evalDetele) {
            this.evalDetele = evalDetele;
        }

        public int getEvalId() {
            return evalId;
        }

        public void setEvalId(int evalId) {
            this.evalId = evalId;
        }

        public int getEvalLevel() {
            return evalLevel;
        }

        public void setEvalLevel(int evalLevel) {
            this.evalLevel = evalLevel;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
