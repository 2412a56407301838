#!/usr/bin/env python3
"""Stand-in for the story API, which can't be had here: a small working replacement, not the real server.

Start: python3 stubs/story_api.py PORT [DATA_FILE]   (DATA_FILE defaults to story_data.json beside this file)
Serves under /story/, as the app's ApiService calls it:
  POST /story/categories  the data file's categories and common_prams
  POST /story/stories     the stories of the category that the JSON body {"id": ...} names;
                          "status": false with a message when it has none
"""
import json
import os
import sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer


class StoryApi(BaseHTTPRequestHandler):
    data = {}

    def do_POST(self):
        body = self.rfile.read(int(self.headers.get("Content-Length") or 0))
        if self.path == "/story/categories":
            answer = {"status": True, "message": "Categories",
                      "data": {"categories": self.data["categories"], "common_prams": self.data["common_prams"]}}
        elif self.path == "/story/stories":
            try:
                category_id = str(json.loads(body or b"{}").get("id"))
            except (ValueError, AttributeError):
                return self.send_error(400, "The body must be a JSON object")
            stories = [story for story in self.data["stories"] if str(story["category_id"]) == category_id]
            answer = ({"status": True, "message": "Stories", "data": stories} if stories
                      else {"status": False, "message": "No stories in this category"})
        else:
            return self.send_error(404)
        out = json.dumps(answer).encode("utf-8")
        self.send_response(200)
        self.send_header("Content-Type", "application/json; charset=utf-8")
        self.send_header("Content-Length", str(len(out)))
        self.end_headers()
        self.wfile.write(out)


if __name__ == "__main__":
    port = int(sys.argv[1])
    data_file = sys.argv[2] if len(sys.argv) > 2 else os.path.join(os.path.dirname(os.path.abspath(__file__)), "story_data.json")
    with open(data_file, encoding="utf-8") as f:
        StoryApi.data = json.load(f)
    print("Story API stand-in on http://127.0.0.1:%d/story/" % port, flush=True)
    ThreadingHTTPServer(("127.0.0.1", port), StoryApi).serve_forever()
