// Part of the back-end stand-in (see BackendServer): reads a stored report's data and renders it as the PDF and
// the spreadsheet (CSV) that /report/file/app/download and /report/file/app/excel hand out.
package stub.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import static stub.backend.BackendServer.array;
import static stub.backend.BackendServer.str;

final class ReportDocs {

    private static final String[] TYPES = {"", "验房报告", "热成像报告", "空气检测报告"};
    private static final String[] LEVELS = {"", "外观", "功能", "安全"};

    private ReportDocs() {
    }

    /** Object keys or URLs of every photo a submitted report names. */
    static List<String> photos(String type, JsonObject body) {
        List<String> srcs = new ArrayList<>();
        if ("3".equals(type)) {
            for (JsonElement d : array(body, "datalist")) {
                for (String s : str(d.getAsJsonObject(), "src").split(",")) {
                    srcs.add(s.trim());
                }
            }
        } else {
            srcs.add(str(body, "signature"));
            for (JsonElement g : array(body, "problemListOne")) {
                for (JsonElement p : array(g.getAsJsonObject(), "picListOne")) {
                    srcs.add(str(p.getAsJsonObject(), "src"));
                }
            }
        }
        srcs.removeIf(String::isEmpty);
        return srcs;
    }

    /** A date-time as the app writes it ("yyyy-MM-dd HH:mm:ss" or without seconds), or null. */
    static LocalDateTime time(String s) {
        for (String pattern : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy/MM/dd HH:mm:ss"}) {
            try {
                return LocalDateTime.parse(s.trim(), DateTimeFormatter.ofPattern(pattern));
            } catch (RuntimeException e) {
                // next pattern
            }
        }
        return null;
    }

    /** Label/value rows: the report's heading fields, then one row per problem photo or air test item. */
    private static List<String[]> rows(JsonObject rec) {
        JsonObject data = JsonParser.parseString(str(rec, "data")).getAsJsonObject();
        String type = str(rec, "reportType");
        List<String[]> rows = new ArrayList<>();
        rows.add(new String[]{"报告类型", TYPES[Integer.parseInt(type)]});
        rows.add(new String[]{"委托编号", str(rec, "nusend")});
        rows.add(new String[]{"客户", str(rec, "clientName")});
        rows.add(new String[]{"电话", str(rec, "phone")});
        rows.add(new String[]{"城市", str(rec, "city")});
        rows.add(new String[]{"楼盘", str(data, "buildName")});
        rows.add(new String[]{"房号", str(data, "houseNum")});
        rows.add(new String[]{"检测人", str(rec, "masterName")});
        rows.add(new String[]{"提交时间", str(rec, "createTime")});
        rows.add(new String[]{"审核人", str(rec, "checkName")});
        rows.add(new String[]{"重点问题", str(data, "textarea")});
        if ("3".equals(type)) {
            rows.add(new String[]{"温度/湿度", str(data, "warm") + " / " + str(data, "wet")});
            for (JsonElement g : array(data, "problemListFour")) {
                for (JsonElement p : array(g.getAsJsonObject(), "picListfour")) {
                    JsonObject o = p.getAsJsonObject();
                    rows.add(new String[]{str(g.getAsJsonObject(), "region"),
                            str(o, "item") + " " + str(o, "result") + "（限值" + str(o, "ask") + "）" + str(o, "pass")});
                }
            }
        } else {
            rows.add(new String[]{"问题总数", str(data, "totalProblem")});
            for (JsonElement g : array(data, "problemListOne")) {
                for (JsonElement p : array(g.getAsJsonObject(), "picListOne")) {
                    JsonObject o = p.getAsJsonObject();
                    String level = str(o, "problem");
                    rows.add(new String[]{str(g.getAsJsonObject(), "value"), str(o, "part") + " " + str(o, "des")
                            + (level.matches("[123]") ? "（" + LEVELS[Integer.parseInt(level)] + "）" : "")});
                }
            }
        }
        return rows;
    }

    static Object csv(JsonObject rec) {
        StringBuilder sb = new StringBuilder("\uFEFF");
        for (String[] row : rows(rec)) {
            sb.append(quote(row[0])).append(',').append(quote(row[1])).append("\r\n");
        }
        return new BackendServer.Download("report-" + str(rec, "id") + ".csv", "text/csv;charset=UTF-8", sb.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static String quote(String s) {
        return "\"" + s.replace("\"", "\"\"") + "\"";
    }

    /** A PDF with the rows as text lines, in the standard Chinese font STSong-Light (no font embedded). */
    static Object pdf(JsonObject rec) {
        List<String> lines = new ArrayList<>();
        lines.add(TYPES[Integer.parseInt(str(rec, "reportType"))]);
        for (String[] row : rows(rec)) {
            lines.add(row[0] + "：" + row[1]);
        }
        int perPage = 46, pages = (lines.size() + perPage - 1) / perPage;
        List<String> objects = new ArrayList<>();
        StringBuilder kids = new StringBuilder();
        for (int p = 0; p < pages; p++) {
            kids.append(6 + 2 * p).append(" 0 R ");
        }
        objects.add("<< /Type /Catalog /Pages 2 0 R >>");
        objects.add("<< /Type /Pages /Kids [" + kids + "] /Count " + pages + " >>");
        objects.add("<< /Type /Font /Subtype /Type0 /BaseFont /STSong-Light /Encoding /UniGB-UCS2-H /DescendantFonts [4 0 R] >>");
        objects.add("<< /Type /Font /Subtype /CIDFontType0 /BaseFont /STSong-Light"
                + " /CIDSystemInfo << /Registry (Adobe) /Ordering (GB1) /Supplement 2 >> /FontDescriptor 5 0 R >>");
        objects.add("<< /Type /FontDescriptor /FontName /STSong-Light /Flags 6 /FontBBox [-25 -254 1000 880]"
                + " /ItalicAngle 0 /Ascent 880 /Descent -120 /CapHeight 880 /StemV 93 >>");
        for (int p = 0; p < pages; p++) {
            StringBuilder text = new StringBuilder("BT /F1 11 Tf 16 TL 50 800 Td\n");
            for (String line : lines.subList(p * perPage, Math.min(lines.size(), (p + 1) * perPage))) {
                text.append('<');
                for (char c : line.toCharArray()) {
                    text.append(String.format(Locale.ROOT, "%04X", (int) (c < 0x20 ? ' ' : c)));
                }
                text.append("> Tj T*\n");
            }
            text.append("ET");
            objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 3 0 R >> >> /Contents "
                    + (7 + 2 * p) + " 0 R >>");
            objects.add("<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream");
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.size() + 1) + "\n0000000000 65535 f \n");
        write(out, "%PDF-1.4\n");
        for (int i = 0; i < objects.size(); i++) {
            xref.append(String.format(Locale.ROOT, "%010d 00000 n \n", out.size()));
            write(out, (i + 1) + " 0 obj\n" + objects.get(i) + "\nendobj\n");
        }
        int start = out.size();
        write(out, xref + "trailer\n<< /Size " + (objects.size() + 1) + " /Root 1 0 R >>\nstartxref\n" + start + "\n%%EOF\n");
        return new BackendServer.Download("report-" + str(rec, "id") + ".pdf", "application/pdf", out.toByteArray());
    }

    private static void write(ByteArrayOutputStream out, String s) {
        out.writeBytes(s.getBytes(StandardCharsets.ISO_8859_1));
    }
}
