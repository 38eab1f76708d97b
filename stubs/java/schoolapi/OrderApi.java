/*
 * Stand-in for the school's API server, for runs and tests (not the real server):
 * the signed-in user's orders, their pay records and e-receipts, cancel and delete
 * (seed /schoolapi/orders.json, kept and changed in memory).
 */
package schoolapi;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import schoolapi.SchoolApiServer.Refused;
import schoolapi.SchoolApiServer.Request;

final class OrderApi {
    private static final int CANCELLED = 3;

    private OrderApi() {
    }

    static void register(SchoolApiServer s) {
        List<JsonObject> orders = new ArrayList<>();
        for (JsonElement o : s.seed("orders.json").getAsJsonObject().getAsJsonArray("orders")) {
            orders.add(o.getAsJsonObject());
        }

        // data: the user's orders, without their pay records and receipts
        s.route("/appsystem/getMyOrderList", req -> {
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject o : orders) {
                if (o.get("uId").getAsInt() == req.uId()) {
                    JsonObject row = o.deepCopy();
                    row.remove("uId");
                    row.remove("payRecords");
                    row.remove("receipt");
                    mine.add(row);
                }
            }
            return mine;
        });

        // data: {list: [{eMode, payType, dateTime, payMoneyStr}]}
        s.route("/appsystem/getPayRecordList", req -> {
            JsonObject data = new JsonObject();
            data.add("list", order(orders, req).get("payRecords"));
            return data;
        });

        // data: the receipt {title, amount, receiptNum, createTime}, or null when none was made
        s.route("/appsystem/getReceipt", req -> order(orders, req).get("receipt"));

        s.route("/appsystem/generateReceipt", req -> {
            JsonObject o = order(orders, req);
            String title = req.str("title");
            if (title.isEmpty()) {
                throw new Refused("请输入收据抬头");
            }
            if (o.get("receipt").isJsonObject()) {
                throw new Refused("该订单已开具电子收据");
            }
            JsonObject receipt = new JsonObject();
            receipt.addProperty("title", title);
            receipt.addProperty("amount", o.get("ePaysFormat").getAsString());
            receipt.addProperty("receiptNum", "SJ" + o.get("orderNum").getAsString().replaceAll("\\D", ""));
            receipt.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            o.add("receipt", receipt);
            return receipt;
        });

        // data: {eStatus} after the cancel
        s.route("/appsystem/cancelOrder", req -> {
            JsonObject o = order(orders, req);
            if (o.get("eStatus").getAsInt() == CANCELLED) {
                throw new Refused("订单已取消");
            }
            o.addProperty("eStatus", CANCELLED);
            JsonObject data = new JsonObject();
            data.addProperty("eStatus", CANCELLED);
            return data;
        });

        s.route("/appsystem/deleteOrder", req -> {
            orders.remove(order(orders, req));
            return null;
        });
    }

    /** The signed-in user's order named by eId. */
    private static JsonObject order(List<JsonObject> orders, Request req) throws Refused {
        int eId = req.num("eId", -1);
        for (JsonObject o : orders) {
            if (o.get("id").getAsInt() == eId && o.get("uId").getAsInt() == req.uId()) {
                return o;
            }
        }
        throw new Refused("订单不存在");
    }
}
