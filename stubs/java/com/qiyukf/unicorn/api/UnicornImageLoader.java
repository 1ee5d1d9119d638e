// Stand-in for com.qiyukf.unicorn.api.UnicornImageLoader (Qiyu customer-service SDK; not served):
// the type of the image loader handed to Unicorn.config. The stand-in shows no chat screen, so it
// never asks the loader for an image and the type declares no methods.
package com.qiyukf.unicorn.api;

public interface UnicornImageLoader {
}
