package cn.zenbedex.android.bugly.codec;

import cn.zenbedex.android.shell.support.ObfuscatedStringResolver;

public class Base64Codec {
    private static byte[] decodeTable;
    private static byte[] encodeTable;
    private static final String resolvedText = ObfuscatedStringResolver.decode("", "", "");

    // Custom alphabet: 'p'/'q' and 'I'/'J' are swapped compared to standard Base64.
    static {
        decodeTable = new byte[256];
        int i = 0;
        encodeTable = new byte[64];
        for (i = 0; i < 255; i++) {
            decodeTable[i] = (byte) -1;
        }
        i = 122;
        while (i >= 97) {
            decodeTable[i] = (byte) (i - 97);
            i--;
        }
        decodeTable[112] = (byte) 16;
        decodeTable[113] = (byte) 15;
        i = 90;
        while (i >= 65) {
            decodeTable[i] = (byte) (i - 65);
            decodeTable[i] = (byte) (decodeTable[i] + 26);
            i--;
        }
        decodeTable[73] = (byte) 35;
        decodeTable[74] = (byte) 34;
        i = 57;
        while (i >= 48) {
            decodeTable[i] = (byte) (i - 48);
            decodeTable[i] = (byte) (decodeTable[i] + 52);
            i--;
        }
        decodeTable[43] = (byte) 62;
        decodeTable[47] = (byte) 63;
        for (i = 0; i <= 25; i++) {
            encodeTable[i] = (byte) (i + 97);
        }
        encodeTable[15] = (byte) 113;
        encodeTable[16] = (byte) 112;
        i = 26;
        int j = 0;
        while (i <= 51) {
            encodeTable[i] = (byte) (j + 65);
            i++;
            j++;
        }
        encodeTable[34] = (byte) 74;
        encodeTable[35] = (byte) 73;
        int b = 0;
        i = 52;
        while (i <= 61) {
            encodeTable[i] = (byte) (b + 48);
            i++;
            b++;
        }
        encodeTable[62] = (byte) 43;
        encodeTable[63] = (byte) 47;
    }

    private static byte[] lineBreakBytes() {
        try {
            return ObfuscatedStringResolver.decode("", "", "").getBytes(ObfuscatedStringResolver.decode("", "", ""));
        } catch (Throwable th) {
            return null;
        }
    }

    public static byte[] encode(byte[] data) {
        return encodeWithLineBreaks(data, false);
    }

    public static byte[] encodeWithLineBreaks(byte[] data, boolean insertLineBreaks) {
        int leftOverBits;
        int ID = 0;
        int additionalLength;
        int leftOver;
        int bytesWithoutLeftOver = data.length * 8;
        int offset = bytesWithoutLeftOver / 24;
        if (bytesWithoutLeftOver % 24 != 0) {
            leftOverBits = ((offset + 1) * 4) + 0;
        } else {
            leftOverBits = (offset * 4) + 0;
        }
        if (insertLineBreaks) {
            if (lineBreakBytes().length == 0) {
                ID = 0;
            } else {
                ID = (int) Math.ceil(leftOverBits / 76.0F);
            }
            additionalLength = ID * lineBreakBytes().length;
        } else {
            additionalLength = 0;
        }
        byte[] val2 = new byte[(leftOverBits + additionalLength)];
        int stringPos = 0;
        int leftOverLengthPos = 0;
        int finalPlaintextLineBreakPosition = 76;
        int lineBreakPosition = 0;
        while (stringPos < offset) {
            int binaryDataPos = stringPos * 3;
            byte diffPrevious = data[binaryDataPos];
            byte nextNumber = data[binaryDataPos + 1];
            byte mergeNumbers = (byte) (nextNumber & 15);
            byte mergeNumbers2 = (byte) (diffPrevious & 3);
            byte diffPrevious2 = (byte) ((diffPrevious & 128) == 0 ? diffPrevious >> 2 : (diffPrevious >> 2) ^ 192);
            byte nextNumber2 = (byte) ((nextNumber & 128) == 0 ? nextNumber >> 4 : (nextNumber >> 4) ^ 240);
            byte diffNext = data[binaryDataPos + 2];
            diffNext = (byte) ((diffNext & 128) == 0 ? diffNext >> 6 : (diffNext >> 6) ^ 252);
            val2[lineBreakPosition] = encodeTable[diffPrevious2];
            val2[lineBreakPosition + 1] = encodeTable[nextNumber2 | (mergeNumbers2 << 4)];
            val2[lineBreakPosition + 2] = encodeTable[diffNext | (mergeNumbers << 2)];
            val2[lineBreakPosition + 3] = encodeTable[data[binaryDataPos + 2] & 63];
            lineBreakPosition += 4;
            if (insertLineBreaks && lineBreakPosition == finalPlaintextLineBreakPosition) {
                System.arraycopy(lineBreakBytes(), 0, val2, lineBreakPosition, lineBreakBytes().length);
                leftOverLengthPos++;
                finalPlaintextLineBreakPosition = ((leftOverLengthPos + 1) * 76) + (lineBreakBytes().length * leftOverLengthPos);
                lineBreakPosition += lineBreakBytes().length;
            }
            stringPos++;
        }
        int binaryDataPos = stringPos * 3;
        if (bytesWithoutLeftOver % 24 == 8) {
            byte mergedNumbers = data[binaryDataPos];
            leftOver = mergedNumbers & 3;
            byte finalNumber = (mergedNumbers & 128) == 0 ? (byte) (mergedNumbers >> 2) : (byte) ((mergedNumbers >> 2) ^ 192);
            val2[lineBreakPosition] = encodeTable[finalNumber];
            val2[lineBreakPosition + 1] = encodeTable[leftOver << 4];
            val2[lineBreakPosition + 2] = (byte) 61;
            val2[lineBreakPosition + 3] = (byte) 61;
        } else if (bytesWithoutLeftOver % 24 == 16) {
            byte finalNumber = data[binaryDataPos];
            byte leftOverTwoBits = data[binaryDataPos + 1];
            leftOver = ((byte) (leftOverTwoBits & 15));
            byte finalNumber2 = ((byte) (finalNumber & 3));
            byte finalHigh = (byte) ((finalNumber & 128) == 0 ? finalNumber >> 2 : (finalNumber >> 2) ^ 192);
            byte mergedHigh = (byte) ((leftOverTwoBits & 128) == 0 ? leftOverTwoBits >> 4 : (leftOverTwoBits >> 4) ^ 240);
            val2[lineBreakPosition] = encodeTable[finalHigh];
            val2[lineBreakPosition + 1] = encodeTable[mergedHigh | (finalNumber2 << 4)];
            val2[lineBreakPosition + 2] = encodeTable[leftOver << 2];
            val2[lineBreakPosition + 3] = (byte) 61;
        }
        if (insertLineBreaks) {
            if (leftOverLengthPos < ID) {
                System.arraycopy(lineBreakBytes(), 0, val2, (leftOverBits + additionalLength) - lineBreakBytes().length, lineBreakBytes().length);
            }
        }
        return val2;
    }
}
