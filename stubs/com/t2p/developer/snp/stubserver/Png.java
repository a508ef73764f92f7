package com.t2p.developer.snp.stubserver;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

import javax.imageio.ImageIO;

/**
 * Part of the stand-in for the app's backend server (see StubServer): the images it serves, made in memory —
 * plain placeholder PNGs for image URLs and QR codes (zxing) for approve codes and payment references.
 */
final class Png {
    /**
     * A plain picture whose colour follows the path (spread, so paths that differ in one letter get far-apart colours);
     * card art has the card's proportions.
     */
    static byte[] placeholder(String path) {
        boolean card = path.contains("/cards/");
        int w = card ? 640 : 240, h = card ? 404 : 240;
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        Color c = Color.getHSBColor(((path.hashCode() * 0x9E3779B9) >>> 16) / 65536f, 0.45f, 0.85f);
        g.setColor(c);
        g.fillRect(0, 0, w, h);
        g.setColor(c.darker().darker());
        g.fillRoundRect(w / 10, h / 4, w * 8 / 10, h / 2, h / 8, h / 8);
        g.dispose();
        return png(img);
    }

    static byte[] qr(String text, int size) {
        try {
            BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size);
            BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < m.getWidth(); x++)
                for (int y = 0; y < m.getHeight(); y++) img.setRGB(x, y, m.get(x, y) ? 0 : 0xFFFFFF);
            return png(img);
        } catch (WriterException e) {
            throw new IllegalArgumentException(e);
        }
    }

    static byte[] png(BufferedImage img) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
