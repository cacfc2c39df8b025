// Stand-in for the push SDK's tag result (com.umeng.message, not served).
package com.umeng.message.common.inter;

public interface ITagManager {
    class Result {
        public String status;

        public Result(String status) {
            this.status = status;
        }
    }
}
