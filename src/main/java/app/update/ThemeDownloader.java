package app.update;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.HashMap;

/**
 * Copies the audio and/or video tracks of a media file into a new file, through the platform's
 * media extractor and muxer, optionally between startMs and endMs (-1: from the start, to the
 * end). With audio only it takes a caller theme's sound out of its video.
 */
public class ThemeDownloader {

    public void download(String srcPath, String dstPath, int startMs, int endMs, boolean useAudio, boolean useVideo) throws IOException {
        MediaExtractor extractor = new MediaExtractor();
        extractor.setDataSource(srcPath);
        MediaMuxer muxer = new MediaMuxer(dstPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        HashMap<Integer, Integer> trackIndexes = new HashMap<>();
        int bufferSize = -1;
        try {
            for (int i = 0; i < extractor.getTrackCount(); i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                String mime = format.getString(MediaFormat.KEY_MIME);
                if ((mime.startsWith("audio/") && useAudio) || (mime.startsWith("video/") && useVideo)) {
                    extractor.selectTrack(i);
                    trackIndexes.put(i, muxer.addTrack(format));
                    if (format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) {
                        bufferSize = Math.max(bufferSize, format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE));
                    }
                }
            }
            if (trackIndexes.isEmpty()) {
                throw new IOException("No track to copy in " + srcPath);
            }
            if (bufferSize < 0) {
                bufferSize = 1024 * 1024;
            }
            if (startMs > 0) {
                extractor.seekTo(startMs * 1000L, MediaExtractor.SEEK_TO_CLOSEST_SYNC);
            }
            ByteBuffer buffer = ByteBuffer.allocate(bufferSize);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            muxer.start();
            while (true) {
                info.offset = 0;
                info.size = extractor.readSampleData(buffer, 0);
                if (info.size < 0) {
                    break;
                }
                info.presentationTimeUs = extractor.getSampleTime();
                if (endMs > 0 && info.presentationTimeUs > endMs * 1000L) {
                    break;
                }
                info.flags = extractor.getSampleFlags();
                muxer.writeSampleData(trackIndexes.get(extractor.getSampleTrackIndex()), buffer, info);
                extractor.advance();
            }
            muxer.stop();
        } catch (IOException | RuntimeException e) {
            // No half-made file is left to be taken for a finished one.
            new File(dstPath).delete();
            throw e;
        } finally {
            muxer.release();
            extractor.release();
        }
    }
}
